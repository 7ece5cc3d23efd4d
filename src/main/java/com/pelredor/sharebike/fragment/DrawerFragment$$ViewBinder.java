/*
 * Wires a DrawerFragment to its inflated views. bind looks up each required view by resource id
 * and stores it in the fragment's field. Clickable views get a listener that forwards to the
 * fragment's single onViewClicked handler. Views that carry only a click handler (wallet, route
 * text, customer service) are held by the unbinder rather than a fragment field. The returned
 * InnerUnbinder records every view that got a listener, so unbind can detach them and null the
 * fragment's fields; it works only once.
 */
package com.pelredor.sharebike.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.sharebike.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public class DrawerFragment$$ViewBinder<T extends DrawerFragment> implements ViewBinder<T> {
  /**
   * createUnbinder runs first so each listener view can be recorded as soon as it is found. If an
   * id is missing from source, findRequiredView throws, and its message names the field or method
   * given in the description string. Bindings made before that point stay set on the target.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The head image is both a stored field and a click target, so it is looked up once and used
    // for both roles.
    view = finder.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onViewClicked'");
    target.headImage = finder.castView(view, R.id.head_image, "field 'headImage'");
    unbinder.headImageView = view;
    // Each listener is a debouncing wrapper that collapses rapid repeated taps before they reach
    // onViewClicked. All listeners call the same method, which tells the views apart by switching
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_text, "field 'headText'");
    target.headText = finder.castView(view, R.id.head_text, "field 'headText'");
    view = finder.findRequiredView(source, R.id.text_customer_service_phone, "field 'textCustomerServicePhone'");
    target.textCustomerServicePhone = finder.castView(view, R.id.text_customer_service_phone, "field 'textCustomerServicePhone'");
    view = finder.findRequiredView(source, R.id.text_enter, "field 'textEnter' and method 'onViewClicked'");
    target.textEnter = finder.castView(view, R.id.text_enter, "field 'textEnter'");
    unbinder.enterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_enter, "field 'layoutEnter'");
    target.layoutEnter = finder.castView(view, R.id.layout_enter, "field 'layoutEnter'");
    view = finder.findRequiredView(source, R.id.text_claim, "field 'textClaim' and method 'onViewClicked'");
    target.textClaim = finder.castView(view, R.id.text_claim, "field 'textClaim'");
    unbinder.claimTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_claim, "field 'layoutClaim'");
    target.layoutClaim = finder.castView(view, R.id.layout_claim, "field 'layoutClaim'");
    view = finder.findRequiredView(source, R.id.text_store, "field 'textStore' and method 'onViewClicked'");
    target.textStore = finder.castView(view, R.id.text_store, "field 'textStore'");
    unbinder.storeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_store, "field 'layoutStore'");
    target.layoutStore = finder.castView(view, R.id.layout_store, "field 'layoutStore'");
    view = finder.findRequiredView(source, R.id.layout_my_route, "field 'layoutMyRoute'");
    target.layoutMyRoute = finder.castView(view, R.id.layout_my_route, "field 'layoutMyRoute'");
    view = finder.findRequiredView(source, R.id.text_snatch_treasure, "field 'textSnatchTreasure' and method 'onViewClicked'");
    target.textSnatchTreasure = finder.castView(view, R.id.text_snatch_treasure, "field 'textSnatchTreasure'");
    unbinder.snatchTreasureTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_snatch_treasure, "field 'layoutSnatchTreasure'");
    target.layoutSnatchTreasure = finder.castView(view, R.id.layout_snatch_treasure, "field 'layoutSnatchTreasure'");
    view = finder.findRequiredView(source, R.id.text_disease_help, "field 'textDiseaseHelp' and method 'onViewClicked'");
    target.textDiseaseHelp = finder.castView(view, R.id.text_disease_help, "field 'textDiseaseHelp'");
    unbinder.diseaseHelpTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_disease_help, "field 'layoutDiseaseHelp'");
    target.layoutDiseaseHelp = finder.castView(view, R.id.layout_disease_help, "field 'layoutDiseaseHelp'");
    // These three views have no field in the fragment, so the description names only the method.
    // The unbinder is their sole holder, which is what lets it remove their listeners later.
    view = finder.findRequiredView(source, R.id.text_my_wallet, "method 'onViewClicked'");
    unbinder.myWalletTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_my_route, "method 'onViewClicked'");
    unbinder.myRouteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customer_service_layout, "method 'onViewClicked'");
    unbinder.customerServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can supply its own unbinder subclass. bind relies on it
   * returning a fresh instance tied to target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and every view that received a click listener. The fields are package-private
   * so bind can fill them directly as it finds each view.
   */
  protected static class InnerUnbinder<T extends DrawerFragment> implements Unbinder {
    private T target;

    View headImageView;

    View enterTextView;

    View claimTextView;

    View storeTextView;

    View snatchTreasureTextView;

    View diseaseHelpTextView;

    View myWalletTextView;

    View myRouteTextView;

    View customerServiceLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final, this guard cannot be bypassed: a second call finds target null and throws
     * IllegalStateException. Clearing target afterwards also drops the unbinder's own reference to
     * the fragment.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener, which captures the fragment, and nulls every bound field in the same
     * order bind set them. Views without a fragment field only have their listener cleared. Every
     * recorded view is dereferenced here, so this assumes bind completed.
     */
    protected void unbind(T target) {
      headImageView.setOnClickListener(null);
      target.headImage = null;
      target.headText = null;
      target.textCustomerServicePhone = null;
      enterTextView.setOnClickListener(null);
      target.textEnter = null;
      target.layoutEnter = null;
      claimTextView.setOnClickListener(null);
      target.textClaim = null;
      target.layoutClaim = null;
      storeTextView.setOnClickListener(null);
      target.textStore = null;
      target.layoutStore = null;
      target.layoutMyRoute = null;
      snatchTreasureTextView.setOnClickListener(null);
      target.textSnatchTreasure = null;
      target.layoutSnatchTreasure = null;
      diseaseHelpTextView.setOnClickListener(null);
      target.textDiseaseHelp = null;
      target.layoutDiseaseHelp = null;
      myWalletTextView.setOnClickListener(null);
      myRouteTextView.setOnClickListener(null);
      customerServiceLayoutView.setOnClickListener(null);
    }
  }
}
