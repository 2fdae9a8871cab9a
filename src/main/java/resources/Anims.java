/*
 * One animation id, named the same as its resource quick_replies_enter.
 */
package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Anims {
    public static final int quick_replies_enter = io.zenvelin.R.anim.quick_replies_enter;
}
