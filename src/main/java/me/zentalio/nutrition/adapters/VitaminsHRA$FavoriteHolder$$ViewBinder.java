/*
 * Binds the holder's vitName field to the view with id vitamin_text_item when ButterKnife binds a
 * holder, and clears that field on unbind; findRequiredView fails if the inflated row lacks that
 * view.
 */
package me.zentalio.nutrition.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import me.zentalio.nutrition.R;

public class VitaminsHRA$FavoriteHolder$$ViewBinder<T extends VitaminsHRA.FavoriteHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vitamin_text_item, "field 'vitName'");
    target.vitName = finder.castView(view, R.id.vitamin_text_item, "field 'vitName'");
  }

  @Override public void unbind(T target) {
    target.vitName = null;
  }
}
