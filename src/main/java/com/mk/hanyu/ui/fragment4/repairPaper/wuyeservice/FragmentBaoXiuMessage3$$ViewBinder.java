/*
 * Wires twelve layout views into the fields of FragmentBaoXiuMessage3 and returns an unbinder that
 * clears them again. bind looks up each id in the given source through the Finder, casts the view
 * to the field's declared type and assigns it. The returned InnerUnbinder keeps the target until
 * unbind is called once, then nulls the same twelve fields. bind must run after the layout exists
 * and before any field is read, and unbinding ends the binding for good.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.mk.hanyu.main.R;

public class FragmentBaoXiuMessage3$$ViewBinder<T extends com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuMessage3> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the object holding target is the same one handed back
    // at the end.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that failure; castView does the same when the view does not fit the field's TextView or
    // GridView type.
    view = finder.findRequiredView(source, R.id.tv_wangongsj, "field 'tv_wangongsj'");
    target.tv_wangongsj = finder.castView(view, R.id.tv_wangongsj, "field 'tv_wangongsj'");
    view = finder.findRequiredView(source, R.id.tv_geiyongleibie, "field 'tv_geiyongleibie'");
    target.tv_geiyongleibie = finder.castView(view, R.id.tv_geiyongleibie, "field 'tv_geiyongleibie'");
    view = finder.findRequiredView(source, R.id.tv_chukudanju, "field 'tv_chukudanju'");
    target.tv_chukudanju = finder.castView(view, R.id.tv_chukudanju, "field 'tv_chukudanju'");
    view = finder.findRequiredView(source, R.id.tv_gongsfeiyong, "field 'tv_gongsfeiyong'");
    target.tv_gongsfeiyong = finder.castView(view, R.id.tv_gongsfeiyong, "field 'tv_gongsfeiyong'");
    view = finder.findRequiredView(source, R.id.tv_cailiaofeiyong, "field 'tv_cailiaofeiyong'");
    target.tv_cailiaofeiyong = finder.castView(view, R.id.tv_cailiaofeiyong, "field 'tv_cailiaofeiyong'");
    view = finder.findRequiredView(source, R.id.tv_num_infact1, "field 'tv_num_infact1'");
    target.tv_num_infact1 = finder.castView(view, R.id.tv_num_infact1, "field 'tv_num_infact1'");
    view = finder.findRequiredView(source, R.id.tv_cailiao_num1, "field 'tv_cailiao_num1'");
    target.tv_cailiao_num1 = finder.castView(view, R.id.tv_cailiao_num1, "field 'tv_cailiao_num1'");
    view = finder.findRequiredView(source, R.id.tv_manyidu1, "field 'tv_manyidu1'");
    target.tv_manyidu1 = finder.castView(view, R.id.tv_manyidu1, "field 'tv_manyidu1'");
    view = finder.findRequiredView(source, R.id.tv_gongs_infact1, "field 'tv_gongs_infact1'");
    target.tv_gongs_infact1 = finder.castView(view, R.id.tv_gongs_infact1, "field 'tv_gongs_infact1'");
    view = finder.findRequiredView(source, R.id.tv_yijian1, "field 'tv_yijian1'");
    target.tv_yijian1 = finder.castView(view, R.id.tv_yijian1, "field 'tv_yijian1'");
    view = finder.findRequiredView(source, R.id.tv_beizhu1, "field 'tv_beizhu1'");
    target.tv_beizhu1 = finder.castView(view, R.id.tv_beizhu1, "field 'tv_beizhu1'");
    view = finder.findRequiredView(source, R.id.gv_history_end, "field 'gv_history_end'");
    target.gv_history_end = finder.castView(view, R.id.gv_history_end, "field 'gv_history_end'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subclass that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuMessage3> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before target is dropped, because the overload needs the reference
      // to reach them.
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the fragment holds no views after unbinding.
     */
    protected void unbind(T target) {
      target.tv_wangongsj = null;
      target.tv_geiyongleibie = null;
      target.tv_chukudanju = null;
      target.tv_gongsfeiyong = null;
      target.tv_cailiaofeiyong = null;
      target.tv_num_infact1 = null;
      target.tv_cailiao_num1 = null;
      target.tv_manyidu1 = null;
      target.tv_gongs_infact1 = null;
      target.tv_yijian1 = null;
      target.tv_beizhu1 = null;
      target.gv_history_end = null;
    }
  }
}
