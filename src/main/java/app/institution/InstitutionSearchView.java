/*
 * Callbacks for the search presenter: the loaded institutions on success, or a numeric id with the
 * error on failure.
 */
package app.institution;

import java.util.List;

import app.base.BaseView;

import io.zenvelin.data.domain.Institution;

/**
 * The institution search screen as InstitutionSearchPresenter fills it.
 */
public interface InstitutionSearchView extends BaseView {

    void onInstitutionsLoaded(List<Institution> institutions);

    void onError(int id, Throwable error);
}
