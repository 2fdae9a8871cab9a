/*
 * Reads and writes measure-count tool rows through a DAO taken from MeasureCountToolDb, and
 * exposes all rows as the LiveData returned by the DAO's getAll. Each write is wrapped in an r_2
 * callback passed to o_2.g. Inside that callback the DAO is checked first; when it is missing, an
 * Exception goes to emitter.b instead of any storage call. saveTool either updates an existing row
 * found by its old name or inserts a new one.
 */
package app.measurecount;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pdftron.pdf.dialog.measurecount.MeasureCountToolDb;

import java.util.List;

import jr.o_2;
import jr.p_2;
import jr.r_2;

class MeasureCountRepository {

    /**
     * Stays null when MeasureCountToolDb.H returns null. Every write then reports an Exception
     * rather than touching storage.
     */
    private MeasureCountToolDao measureCountToolDao;
    /**
     * Set once in the constructor from getAll; it stays null if no database was returned.
     */
    protected LiveData<List<MeasureCountTool>> tools;

    public MeasureCountRepository(Application application) {
        MeasureCountToolDb db = MeasureCountToolDb.H(application);
        if (db != null) {
            measureCountToolDao = db.I();
            tools = measureCountToolDao.getAll();
        }
    }

    public o_2<Object> insert(final MeasureCountTool tool) {
        return o_2.g(new r_2<Object>() {
            @Override
            public void a(p_2<Object> emitter) {
                if (measureCountToolDao != null) {
                    measureCountToolDao.insert(tool);
                } else {
                    emitter.b(new Exception("mMeasureCountToolDao cannot be null"));
                }
            }
        });
    }

    public o_2<Object> delete(final MeasureCountTool tool) {
        return o_2.g(new r_2<Object>() {
            @Override
            public void a(p_2<Object> emitter) {
                if (measureCountToolDao != null) {
                    measureCountToolDao.delete(tool);
                } else {
                    emitter.b(new Exception("mMeasureCountToolDao cannot be null"));
                }
            }
        });
    }

    /**
     * Renames a stored tool. It looks up rows under oldName; if any exist, the first is updated to
     * newName, otherwise a new row named newName is inserted. Example: oldName "Count A" with no
     * rows and newName "Count B" inserts one row named "Count B". Rows after the first match are
     * left unchanged.
     */
    public o_2<Object> saveTool(final String newName, final String oldName,
                                final com.pdftron.pdf.model.b_2 tool) {
        return o_2.g(new r_2<Object>() {
            @Override
            public void a(p_2<Object> emitter) {
                if (measureCountToolDao != null) {
                    MeasureCountTool newTool = new MeasureCountTool();
                    newTool.value = tool.l1();
                    newTool.name = tool.H();

                    List<MeasureCountTool> measureCountTools = measureCountToolDao.findByName(oldName);
                    // A null result and an empty list are handled the same way, both leading to an
                    // insert.
                    if (measureCountTools == null || measureCountTools.isEmpty()) {
                        newTool.name = newName;
                        tool.a1(newName);
                        // value is read again after tool.a1(newName), so the row stores whatever
                        // tool.l1() returns once a1 has been called.
                        newTool.value = tool.l1();
                        measureCountToolDao.insert(newTool);
                    } else {
                        // Only the first row with oldName is changed, and the existing row object
                        // is kept so update targets it.
                        MeasureCountTool measureCountTool = measureCountTools.get(0);
                        measureCountTool.name = newName;
                        tool.a1(newName);
                        measureCountTool.value = tool.l1();
                        measureCountToolDao.update(measureCountTool);
                    }
                } else {
                    emitter.b(new Exception("mMeasureCountToolDao cannot be null"));
                }
            }
        });
    }

}
