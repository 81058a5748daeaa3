/*
 * ViewModel base that creates its repository from its own type argument and clears the
 * repository's subscriptions when the ViewModel is cleared.
 */
package com.fentebex.core.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fentebex.core.utils.TUtil;

public class BaseViewModel<R extends BaseRepository> extends EventViewModel {

    protected R mRepository;

    @SuppressWarnings("unchecked")
    public BaseViewModel(@NonNull Application application) {
        super(application);
        try {
            // The repository class needs an accessible no-argument constructor; otherwise
            // construction fails with a RuntimeException.
            mRepository = ((Class<R>) TUtil.getInstance(this, 0)).newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mRepository != null) mRepository.clear();
    }
}
