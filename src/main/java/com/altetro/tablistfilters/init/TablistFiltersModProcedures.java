/*
 * Instantiates each of the three command procedures once at startup; the instances are discarded,
 * since their execute methods are static.
 */
package com.altetro.tablistfilters.init;

import com.altetro.tablistfilters.procedures.DeactivateActivateProcedure;
import com.altetro.tablistfilters.procedures.RemoveJsonByNameProcedure;
import com.altetro.tablistfilters.procedures.WriteJsonByNameProcedure;

public class TablistFiltersModProcedures
{

	public static void load()
	{
		new WriteJsonByNameProcedure();
		new RemoveJsonByNameProcedure();
		new DeactivateActivateProcedure();
	}
}
