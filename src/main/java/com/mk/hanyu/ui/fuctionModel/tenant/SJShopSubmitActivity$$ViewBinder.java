/*
 * Connects SJShopSubmitActivity's annotated fields to the views in its layout, for the Butter
 * Knife library. bind looks up each view by resource id in source through finder and casts it into
 * the matching target field. Seven of those views also trigger onClick, and for each of them bind
 * attaches a debouncing listener that forwards the tap to target.onClick. Those seven views are
 * recorded on an InnerUnbinder, which bind returns. Its unbind detaches the listeners and nulls
 * every field, and it may run only once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.tenant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

/**
 * Generic over T so a subclass of the activity can be bound with the same lookups. Every field
 * written here must stay non-private in the activity for these direct assignments to compile.
 */
public class SJShopSubmitActivity$$ViewBinder<T extends SJShopSubmitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found. createUnbinder is the hook a subclass binder can override to supply its own unbinder
    // type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if source has no view with this id, and
    // castView does the same if the view is not of the field's type. A layout change therefore
    // shows up as an error at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.tv_sj_shop_back, "field 'mTvSjShopBack' and method 'onClick'");
    target.mTvSjShopBack = finder.castView(view, R.id.tv_sj_shop_back, "field 'mTvSjShopBack'");
    // Kept on the unbinder because unbind needs the view itself to clear its listener, even after
    // target.mTvSjShopBack has been set to null.
    unbinder.viewBack = view;
    // The debouncing wrapper drops a repeat tap that arrives before the first has been handled. It
    // then hands the view to target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view that only fills a field gets no listener and is not stored on the unbinder; unbind
    // just nulls its field.
    view = finder.findRequiredView(source, R.id.et_sj_sp_type_no, "field 'mEtSjSpTypeNo'");
    target.mEtSjSpTypeNo = finder.castView(view, R.id.et_sj_sp_type_no, "field 'mEtSjSpTypeNo'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_name, "field 'mEtSjSpName'");
    target.mEtSjSpName = finder.castView(view, R.id.et_sj_sp_name, "field 'mEtSjSpName'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_price, "field 'mEtSjSpPrice'");
    target.mEtSjSpPrice = finder.castView(view, R.id.et_sj_sp_price, "field 'mEtSjSpPrice'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_pp, "field 'mEtSjSpPp'");
    target.mEtSjSpPp = finder.castView(view, R.id.et_sj_sp_pp, "field 'mEtSjSpPp'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_mode, "field 'mEtSjSpMode'");
    target.mEtSjSpMode = finder.castView(view, R.id.et_sj_sp_mode, "field 'mEtSjSpMode'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_no, "field 'mEtSjSpNo'");
    target.mEtSjSpNo = finder.castView(view, R.id.et_sj_sp_no, "field 'mEtSjSpNo'");
    // Color, size, season, date and secure are TextView fields in the activity even though they
    // share the et_ id prefix of the edit boxes. They act as tap-to-choose fields wired to
    // onClick.
    view = finder.findRequiredView(source, R.id.et_sj_sp_color, "field 'mEtSjSpColor' and method 'onClick'");
    target.mEtSjSpColor = finder.castView(view, R.id.et_sj_sp_color, "field 'mEtSjSpColor'");
    unbinder.viewColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sj_sp_size, "field 'mEtSjSpSize' and method 'onClick'");
    target.mEtSjSpSize = finder.castView(view, R.id.et_sj_sp_size, "field 'mEtSjSpSize'");
    unbinder.viewSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sj_sp_quality, "field 'mEtSjSpQuality'");
    target.mEtSjSpQuality = finder.castView(view, R.id.et_sj_sp_quality, "field 'mEtSjSpQuality'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_remark, "field 'mEtSjSpRemark'");
    target.mEtSjSpRemark = finder.castView(view, R.id.et_sj_sp_remark, "field 'mEtSjSpRemark'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_function, "field 'mEtSjSpFunction'");
    target.mEtSjSpFunction = finder.castView(view, R.id.et_sj_sp_function, "field 'mEtSjSpFunction'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_sex, "field 'mEtSjSpSex'");
    target.mEtSjSpSex = finder.castView(view, R.id.et_sj_sp_sex, "field 'mEtSjSpSex'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_age, "field 'mEtSjSpAge'");
    target.mEtSjSpAge = finder.castView(view, R.id.et_sj_sp_age, "field 'mEtSjSpAge'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_constituent, "field 'mEtSjSpConstituent'");
    target.mEtSjSpConstituent = finder.castView(view, R.id.et_sj_sp_constituent, "field 'mEtSjSpConstituent'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_season, "field 'mEtSjSpSeason' and method 'onClick'");
    target.mEtSjSpSeason = finder.castView(view, R.id.et_sj_sp_season, "field 'mEtSjSpSeason'");
    unbinder.viewSeason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sj_sp_factoryname, "field 'mEtSjSpFactoryname'");
    target.mEtSjSpFactoryname = finder.castView(view, R.id.et_sj_sp_factoryname, "field 'mEtSjSpFactoryname'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_factoryAddress, "field 'mEtSjSpFactoryAddress'");
    target.mEtSjSpFactoryAddress = finder.castView(view, R.id.et_sj_sp_factoryAddress, "field 'mEtSjSpFactoryAddress'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_goodsno, "field 'mEtSjSpGoodsno'");
    target.mEtSjSpGoodsno = finder.castView(view, R.id.et_sj_sp_goodsno, "field 'mEtSjSpGoodsno'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_date, "field 'mEtSjSpDate' and method 'onClick'");
    target.mEtSjSpDate = finder.castView(view, R.id.et_sj_sp_date, "field 'mEtSjSpDate'");
    unbinder.viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sj_sp_material, "field 'mEtSjSpMaterial'");
    target.mEtSjSpMaterial = finder.castView(view, R.id.et_sj_sp_material, "field 'mEtSjSpMaterial'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_pack, "field 'mEtSjSpPack'");
    target.mEtSjSpPack = finder.castView(view, R.id.et_sj_sp_pack, "field 'mEtSjSpPack'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_description, "field 'mEtSjSpDescription'");
    target.mEtSjSpDescription = finder.castView(view, R.id.et_sj_sp_description, "field 'mEtSjSpDescription'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_secure, "field 'mEtSjSpSecure' and method 'onClick'");
    target.mEtSjSpSecure = finder.castView(view, R.id.et_sj_sp_secure, "field 'mEtSjSpSecure'");
    unbinder.viewSecure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sj_sp_item, "field 'mEtSjSpItem'");
    target.mEtSjSpItem = finder.castView(view, R.id.et_sj_sp_item, "field 'mEtSjSpItem'");
    view = finder.findRequiredView(source, R.id.bt_sj_shop_photoPick, "field 'mBtSjShopPhotoPick' and method 'onClick'");
    target.mBtSjShopPhotoPick = finder.castView(view, R.id.bt_sj_shop_photoPick, "field 'mBtSjShopPhotoPick'");
    unbinder.viewPhotoPick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The photo list gets only its field here; the activity sets up its layout manager, adapter
    // and item taps after binding.
    view = finder.findRequiredView(source, R.id.recycler_sj_shop_photo, "field 'mRecyclerSjShopPhoto'");
    target.mRecyclerSjShopPhoto = finder.castView(view, R.id.recycler_sj_shop_photo, "field 'mRecyclerSjShopPhoto'");
    // No click listener is bound for the submit button, because the activity installs its own
    // no-double-click listener on this field.
    view = finder.findRequiredView(source, R.id.bt_sj_shop_submit, "field 'mBtSjShopSubmit'");
    target.mBtSjShopSubmit = finder.castView(view, R.id.bt_sj_shop_submit, "field 'mBtSjShopSubmit'");
    // The caller keeps this unbinder and calls unbind when the views go away.
    return unbinder;
  }

  /**
   * Returns a fresh unbinder holding target; a subclass binder can override it to unbind extra
   * views of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the seven views that got click listeners, so unbind can undo exactly what
   * bind attached.
   */
  protected static class InnerUnbinder<T extends SJShopSubmitActivity> implements Unbinder {
    private T target;

    /**
     * These view fields are package-private so bind, in the enclosing class, can fill them. Each
     * stays null until bind reaches the matching lookup.
     */
    View viewBack;

    View viewColor;

    View viewSize;

    View viewSeason;

    View viewDate;

    View viewSecure;

    View viewPhotoPick;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a second unbind fails instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Target is nulled only after unbind(T) returns, so the used-once check above takes effect
      // only after a complete clear.
      target = null;
    }

    /**
     * Clears in the same order bind assigned. For each clickable view its listener is removed
     * before its field is nulled, and every other field is simply set to null, so the activity no
     * longer holds the views.
     */
    protected void unbind(T target) {
      // Removing the listener breaks the link from the view back to target, which the anonymous
      // listener captured in bind.
      viewBack.setOnClickListener(null);
      target.mTvSjShopBack = null;
      target.mEtSjSpTypeNo = null;
      target.mEtSjSpName = null;
      target.mEtSjSpPrice = null;
      target.mEtSjSpPp = null;
      target.mEtSjSpMode = null;
      target.mEtSjSpNo = null;
      viewColor.setOnClickListener(null);
      target.mEtSjSpColor = null;
      viewSize.setOnClickListener(null);
      target.mEtSjSpSize = null;
      target.mEtSjSpQuality = null;
      target.mEtSjSpRemark = null;
      target.mEtSjSpFunction = null;
      target.mEtSjSpSex = null;
      target.mEtSjSpAge = null;
      target.mEtSjSpConstituent = null;
      viewSeason.setOnClickListener(null);
      target.mEtSjSpSeason = null;
      target.mEtSjSpFactoryname = null;
      target.mEtSjSpFactoryAddress = null;
      target.mEtSjSpGoodsno = null;
      viewDate.setOnClickListener(null);
      target.mEtSjSpDate = null;
      target.mEtSjSpMaterial = null;
      target.mEtSjSpPack = null;
      target.mEtSjSpDescription = null;
      viewSecure.setOnClickListener(null);
      target.mEtSjSpSecure = null;
      target.mEtSjSpItem = null;
      viewPhotoPick.setOnClickListener(null);
      target.mBtSjShopPhotoPick = null;
      target.mRecyclerSjShopPhoto = null;
      target.mBtSjShopSubmit = null;
    }
  }
}
