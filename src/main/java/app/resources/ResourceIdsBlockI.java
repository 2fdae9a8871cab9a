/*
 * Holds one int value, assigned when the class is first initialized.
 */
package app.resources;

public final class ResourceIdsBlockI {
public static int idLowerA;
static
{
 idLowerA=2131951616;
}
}
