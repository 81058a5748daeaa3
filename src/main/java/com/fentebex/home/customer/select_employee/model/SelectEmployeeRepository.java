/*
 * Gives the employee picker its data source. It creates the employee API once per instance and
 * passes the Observable, with the view model's observer, to addDisposableObserveOnMain from
 * BaseRepository.
 */
package com.fentebex.home.customer.select_employee.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.select_employee.api.SelectEmployeeApi;

import java.util.List;

public class SelectEmployeeRepository extends BaseRepository {

    /**
     * Initialized after the BaseRepository constructor has run, so retrofitManager is set.
     */
    private SelectEmployeeApi api = retrofitManager.createRs(SelectEmployeeApi.class);

    public void getDistributeTaskEmployeePageList(BaseObserver<BaseDataBean<List<EmployeeListBean>>> result) {
        addDisposableObserveOnMain(api.getDistributeTaskEmployeePageList(), result);
    }

}
