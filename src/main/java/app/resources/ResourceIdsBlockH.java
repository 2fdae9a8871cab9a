/*
 * Holds five int values that a static initializer assigns once, when the class is first
 * initialized.
 */
package app.resources;

public final class ResourceIdsBlockH {
	public static int idLowerA, idLowerB, idLowerC, idLowerD, idLowerE;
	static
	{
		idLowerA = 2131689525;
		idLowerB = 2131689527;
		idLowerC = 2131689535;
		idLowerD = 2131689541;
		idLowerE = 2131689544;
	}
}
