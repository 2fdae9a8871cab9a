package io.zenvelin.core.Queries.type;

import java.io.Serializable;
import java.util.ArrayList;

import sh.c_2;

/**
 * Nothing here sets these fields, so each one stays null until it is filled in.
 */
public class ModuleResponse implements Serializable {
    @c_2(value = "modules")
    public ArrayList<Modules> modules;

    @c_2(value = "reminder_1")
    public String reminder1;

    @c_2(value = "reminder_2")
    public String reminder2;

}
