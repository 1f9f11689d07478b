package com.zensanor.di.factory;

import com.zensanor.app.convo.wall.contract.CommentWallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's cardListView.
 */
public final class ProvidePostCommentBindingFactory implements Factory<CommentWallContract.ConfigListener> {
    private final AppModule2 module;

    public ProvidePostCommentBindingFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public final CommentWallContract.ConfigListener get() {
        return Preconditions.checkNotNull(module.cardListView, "Cannot return null from a non-@Nullable @Provides method");
    }
}
