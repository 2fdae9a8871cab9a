/*
 * Keeps a ToolManager and its tool events in three u_2 holders that owners observe through j().
 * setToolManager moves the two listeners from any previous manager to the new one and publishes
 * its current tool at once. After that, the listeners post each tool change and each tool set as
 * event objects. getCurrentTool reads the current tool from the last change event.
 */
package app.tools.viewmodel;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import com.pdftron.pdf.tools.Pan;
import com.pdftron.pdf.tools.Tool;
import com.pdftron.pdf.tools.ToolManager;

public class ToolManagerViewModel extends k0_2 {
    private u_2<ToolManager> toolManagerData;
    private u_2<ToolChangedEvent> toolChangeData;
    private u_2<ToolSetEvent> toolSetData;

    public static final class ToolChangedEvent {

        public final Tool previousTool;
        public final Tool currentTool;

        public ToolChangedEvent(Tool previousTool, Tool currentTool) {
            this.previousTool = previousTool;
            this.currentTool = currentTool;
        }
    }

    public static final class ToolSetEvent {
        public final Tool tool;

        public ToolSetEvent(Tool tool) {
            this.tool = tool;
        }
    }

    public ToolManagerViewModel() {
        toolManagerData = new u_2<>();
        toolChangeData = new u_2<>();
        toolSetData = new u_2<>();
    }

    public ToolManager.Tool getCurrentTool() {
        // Returns null when the holder's f() gives no event.
        if (toolChangeData.f() == null) {
            return null;
        } else {
            return toolChangeData.f().currentTool;
        }
    }

    public ToolManager getToolManager() {
        return toolManagerData.f();
    }

    public void observeToolChange(n_2 owner, v_2<ToolChangedEvent> observer) {
        toolChangeData.j(owner, observer);
    }

    public void observeToolManager(n_2 owner, v_2<ToolManager> observer) {
        toolManagerData.j(owner, observer);
    }

    public void observeToolSet(n_2 owner, v_2<ToolSetEvent> observer) {
        toolSetData.j(owner, observer);
    }

    private ToolManager.ToolChangedListener toolChangedListener = new ToolManager.ToolChangedListener() {
        @Override
        public void toolChanged(ToolManager.Tool tool, ToolManager.Tool previousTool) {
            // A Pan tool gets enablePresetMode() on every switch to it, before observers see the
            // event.
            if (tool instanceof Pan) {
                ((Pan) tool).enablePresetMode();
            }
            // The listener receives the new tool first, while the event takes the previous tool
            // first.
            toolChangeData.q(new ToolChangedEvent((Tool) previousTool, (Tool) tool));
        }
    };

    private ToolManager.ToolSetListener toolSetListener = new ToolManager.ToolSetListener() {
        @Override
        public void onToolSet(ToolManager.Tool tool) {
            toolSetData.q(new ToolSetEvent((Tool) tool));
        }
    };

    public void setToolManager(ToolManager toolManager) {
        // Listeners are removed from the old manager first so it stops posting into these holders.
        if (toolManagerData.f() != null) {
            toolManagerData.f().removeToolChangedListener(toolChangedListener);
            toolManagerData.f().removeToolSetListener(toolSetListener);
        }
        toolManagerData.q(toolManager);
        // A null manager is stored as null, but the last change and set events are left untouched.
        if (toolManager != null) {
            // Trigger current tool immediately
            toolChangeData.q(null);
            toolManager.addToolChangedListener(toolChangedListener);
            toolManager.addToolSetListener(toolSetListener);
            // previousTool is null because the event only reports the new manager's current tool.
            toolChangeData.q(new ToolChangedEvent(null, (Tool) toolManager.getTool()));
            toolSetData.q(new ToolSetEvent((Tool) toolManager.getTool()));
        }
    }
}
