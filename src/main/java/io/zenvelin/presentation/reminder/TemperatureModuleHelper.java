/*
 * It is Serializable so it can travel in an Intent extra, and either field may be left null.
 */
package io.zenvelin.presentation.reminder;

import java.io.Serializable;

/**
 * The page of a module form, handed to its screen as the "temp_data" extra.
 */
public class TemperatureModuleHelper implements Serializable {
    public String url;
    public String script;
}
