/*
 * Gson model for a response that holds a list of modules plus two reminder strings, read from the
 * "reminder_1" and "reminder_2" keys.
 */
package io.zenvelin.core.Queries.type;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ModuleResponse implements Serializable {
    @SerializedName(value = "modules")
    public ArrayList<Modules> modules;

    @SerializedName(value = "reminder_1")
    public String reminder1;

    @SerializedName(value = "reminder_2")
    public String reminder2;

}
