/*
 * Gives UI code access to measure-count tools: it forwards inserts, deletes and renames to a
 * MeasureCountRepository created from the Application, and exposes that repository's LiveData to
 * observers. Each write builds the repository stream, chains .A(is.a_2.c()), .s(mr.a_2.a()) and
 * .v(), and passes the result to disposables.c.
 */
package app.measurecount;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

public class MeasureCountViewModel extends androidx.lifecycle.AndroidViewModel {

    private nr.a_2 disposables = new nr.a_2();

    private final MeasureCountRepository repository;

    public MeasureCountViewModel(Application app) {
        super(app);
        repository = new MeasureCountRepository(app);
    }

    public void insert(MeasureCountTool tool) {
        disposables.c(repository.insert(tool)
                .A(is.a_2.c())
                .s(mr.a_2.a())
                .v());
    }

    public void delete(MeasureCountTool tool) {
        disposables.c(repository.delete(tool)
                .A(is.a_2.c())
                .s(mr.a_2.a())
                .v());
    }

    /**
     * Uses LiveData.observe, so observer gets the tool list only while owner's lifecycle is active
     * and is removed when owner is destroyed.
     */
    public void observeTools(LifecycleOwner owner, Observer<List<MeasureCountTool>> observer) {
        repository.tools.observe(owner, observer);
    }

    public void saveTool(String newName, String oldName,
                         com.pdftron.pdf.model.b_2 tool) {
        disposables.c(repository.saveTool(newName, oldName, tool)
                .A(is.a_2.c())
                .s(mr.a_2.a())
                .v());
    }

}
