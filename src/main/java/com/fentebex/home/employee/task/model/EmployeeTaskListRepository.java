/*
 * Forwards employee task-list and single-task requests to an API interface created in the
 * constructor. Each returned call is passed with the caller's observer to
 * addDisposableObserveOnMain from the base repository. No results are kept here; every outcome
 * goes to the observer.
 */
package com.fentebex.home.employee.task.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.employee.task.api.EmployeeTaskListApi;

import java.util.List;

public class EmployeeTaskListRepository extends BaseRepository {
    private EmployeeTaskListApi api;

    public EmployeeTaskListRepository() {
        api = retrofitManager.createRs(EmployeeTaskListApi.class);
    }

    public void getTaskList(long employeeId, int status, int pageNum, int pageSize, BaseObserver<BaseDataBean<List<EmployeeTaskListBean>>> observer) {
        // Status 4 uses the API overload without sort arguments. Any other status asks for results
        // ordered by startDate descending, as getAllTaskList always does.
        if (status == 4) {
            addDisposableObserveOnMain(api.getTaskList(employeeId, status, pageNum, pageSize), observer);
        } else {
            addDisposableObserveOnMain(api.getTaskList("desc", "startDate", employeeId, status, pageNum, pageSize), observer);
        }
    }

    public void getAllTaskList(long employeeId, int pageNum, int pageSize, BaseObserver<BaseDataBean<List<EmployeeTaskListBean>>> observer) {
        addDisposableObserveOnMain(api.getAllTaskList("desc", "startDate", employeeId, pageNum, pageSize), observer);
    }

    public void getTask(long taskId, BaseObserver<BaseDataBean> observer) {
        addDisposableObserveOnMain(api.getTask(taskId), observer);
    }
}
