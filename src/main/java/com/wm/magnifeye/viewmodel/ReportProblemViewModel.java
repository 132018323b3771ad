/*
 * ViewModel that submits a problem report and returns the repository's result as LiveData for the
 * UI to observe.
 */
package com.wm.magnifeye.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.wm.magnifeye.model.postReportProblemModel.PostReportProblemResponse;
import com.wm.magnifeye.repositories.ReportProblemRepositories;

/**
 * Holds one ReportProblemRepositories for its lifetime. PostReport forwards userId, reasonId and
 * comment to postReportProblem in that order.
 */
public class ReportProblemViewModel extends AndroidViewModel {

    private ReportProblemRepositories reportProblemRepositories;

    public ReportProblemViewModel(@NonNull Application application) {
        super(application);
        reportProblemRepositories=new ReportProblemRepositories();
    }

    /**
     * The method name differs from the repository's postReportProblem, but the arguments and the
     * return value pass through unchanged.
     */
    public LiveData<PostReportProblemResponse> PostReport(String userId, String reasonId, String comment) {
        return reportProblemRepositories.postReportProblem(userId, reasonId, comment);
    }
}
