/*
 * Base binding for a layout with a downloads list and a detail text view, plus a handler fragment
 * set after construction. The subclass supplies both views already found, and the zero passed to
 * ViewDataBinding means no local fields are observed.
 */
package com.zensanor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DownloadsBaseBinding extends ViewDataBinding {
  public final RecyclerView rvDownloads;

  public final TextView tvDetail;

  protected DownloadsBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      RecyclerView rvDownloads, TextView tvDetail) {
    super(_bindingComponent, _root, 0);
    this.rvDownloads = rvDownloads;
    this.tvDetail = tvDetail;
  }

  protected com.zensanor.app.agenda.detail2.AgendaDownloadFragment handler;

  /**
   * Stores the handler without requesting a rebind.
   */
  public void setHandler(com.zensanor.app.agenda.detail2.AgendaDownloadFragment handler) {
    this.handler = handler;
  }
}
