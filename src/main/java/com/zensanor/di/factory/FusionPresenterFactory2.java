/*
 * Creates the session detail presenter. Each get resolves the repository, SessionDetailView and
 * FusionConfigModel providers and passes them, in that order, to a new SessionDetailPresenter.
 */
package com.zensanor.di.factory;

import com.zensanor.app.agenda.detail.SessionContract;
import com.zensanor.app.agenda.detail.SessionDetailPresenter;
import com.zensanor.data.MPRepository;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FusionPresenterFactory2 implements Factory<SessionContract.SessionPresenter> {
    private final AppModule2 appModule;

    private final Provider<MPRepository> dataRepository;

    /**
     * Supplies the view the presenter drives. FusionViewFactory is the shown factory for this
     * type, and it throws unless its AppModule2 was built with a SessionDetailView.
     */
    private final Provider<SessionContract.SessionDetailView> fusionSectionView;

    private final Provider<FusionConfigModel> fusionModel;

    public FusionPresenterFactory2(AppModule2 appModule,
        Provider<MPRepository> dataRepository,
        Provider<SessionContract.SessionDetailView> fusionSectionView,
        Provider<FusionConfigModel> fusionModel) {
        this.appModule = appModule;
        this.dataRepository = dataRepository;
        this.fusionSectionView = fusionSectionView;
        this.fusionModel = fusionModel;
    }

    @Override
    public final SessionContract.SessionPresenter get() {
        // Providers are called in argument order on each get: repository, then view, then config.
        // A new presenter results every time.
        return (SessionContract.SessionPresenter) Preconditions.checkNotNull(new SessionDetailPresenter(

            dataRepository.get(),

            fusionSectionView.get(),

            fusionModel.get()

            ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
