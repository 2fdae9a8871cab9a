/*
 * a() copies the registrar's components, replacing each one whose i() is non-null by the result of
 * t(). That result's lambda runs the original's h().a(container) between
 * MeasureCountTool.beginTrace(name) and endTrace().
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import xf.d_2;
import xf.i_2;

public class TracedComponentRegistrar implements i_2 {

    private static Object traceComponent(final String name, final xf.c_2 component, final d_2 container) {
        try {
            MeasureCountTool.beginTrace(name);
            return component.h().a(container);
        } finally {
            MeasureCountTool.endTrace();
        }
    }

    @Override
    public List<xf.c_2<?>> a(ComponentRegistrar registrar) {
        final List<xf.c_2<?>> componentList = new ArrayList<>();
        for (xf.c_2 component : registrar.getComponents()) {
            final String name = component.i();
            if (name != null) {
                // The loop variable is reassigned next, so the lambda captures this copy to reach
                // the unwrapped component.
                final xf.c_2 original = component;
                component = component.t(container -> traceComponent(name, original, container));
            }
            componentList.add(component);
        }

        return componentList;
    }
}
