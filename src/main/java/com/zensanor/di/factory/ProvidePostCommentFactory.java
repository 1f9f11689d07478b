package com.zensanor.di.factory;

import com.zensanor.app.convo.wall.contract.CommentPresenter;
import com.zensanor.app.convo.wall.contract.CommentWallContract;
import com.zensanor.data.models.retrofitted.config.FusionConfigModel;
import com.zensanor.data.MPRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new post-comment presenter per call from the repository, the comment view and the fusion config.
 */
public final class ProvidePostCommentFactory implements Factory<CommentWallContract.CommentActions> {
    private final AppModule2 module;
    private final Provider<MPRepository> dataRepository;
    private final Provider<CommentWallContract.ConfigListener> view;
    private final Provider<FusionConfigModel> fusionConfig;

    public ProvidePostCommentFactory(AppModule2 module, Provider<MPRepository> dataRepository, Provider<CommentWallContract.ConfigListener> view, Provider<FusionConfigModel> fusionConfig) {
        this.module = module;
        this.dataRepository = dataRepository;
        this.view = view;
        this.fusionConfig = fusionConfig;
    }

    @Override
    public final CommentWallContract.CommentActions get() {
        return Preconditions.checkNotNull(new CommentPresenter(dataRepository.get(), view.get(), fusionConfig.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
