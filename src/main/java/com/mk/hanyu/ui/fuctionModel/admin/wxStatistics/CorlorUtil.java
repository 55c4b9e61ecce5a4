/*
 * Builds the colour palette used for chart slices by reading colour resources through the given
 * Context. The array holds one fixed sequence of fifteen colours written out five times, so it has
 * 75 entries and the entry at index i equals the one at i + 15; for example, indexes 0, 15, 30, 45
 * and 60 all hold underline_color. WXHoursTypeStatisActivity.drawPie reads only indexes 0 and 1
 * from it.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.content.Context;

import com.mk.hanyu.main.R;

/**
 * Holds no state, so its single static method can be called from any component that has a Context.
 */
public class CorlorUtil {
    /**
     * Resolves each colour through context.getResources() on every call, so the values follow the
     * resources of the Context passed in. It returns a new array each time, so callers may change
     * their copy.
     */
    public static int[] initColor(Context context){
        // Each group of three lines is one pass over the same fifteen colours. Adding a colour
        // means adding it to every group in the same place, or the repeat at index i + 15 no
        // longer holds. A caller that indexes past 74 gets an ArrayIndexOutOfBoundsException.
        int[] color = new int[]{
                context.getResources().getColor(R.color.underline_color), context.getResources().getColor(R.color.deek_red), context.getResources().getColor(R.color.yellow),
                context.getResources().getColor(R.color.orange), context.getResources().getColor(R.color.fuchsia), context.getResources().getColor(R.color.goldenrod),
                context.getResources().getColor(R.color.violet), context.getResources().getColor(R.color.chocolate), context.getResources().getColor(R.color.mediumvioletred),
                context.getResources().getColor(R.color.greenyellow), context.getResources().getColor(R.color.darkorchid), context.getResources().getColor(R.color.lightslategray),
                context.getResources().getColor(R.color.slateblue), context.getResources().getColor(R.color.lime), context.getResources().getColor(R.color.style_red),

                context.getResources().getColor(R.color.underline_color), context.getResources().getColor(R.color.deek_red), context.getResources().getColor(R.color.yellow),
                context.getResources().getColor(R.color.orange), context.getResources().getColor(R.color.fuchsia), context.getResources().getColor(R.color.goldenrod),
                context.getResources().getColor(R.color.violet), context.getResources().getColor(R.color.chocolate), context.getResources().getColor(R.color.mediumvioletred),
                context.getResources().getColor(R.color.greenyellow), context.getResources().getColor(R.color.darkorchid), context.getResources().getColor(R.color.lightslategray),
                context.getResources().getColor(R.color.slateblue), context.getResources().getColor(R.color.lime), context.getResources().getColor(R.color.style_red),

                context.getResources().getColor(R.color.underline_color), context.getResources().getColor(R.color.deek_red), context.getResources().getColor(R.color.yellow),
                context.getResources().getColor(R.color.orange), context.getResources().getColor(R.color.fuchsia), context.getResources().getColor(R.color.goldenrod),
                context.getResources().getColor(R.color.violet), context.getResources().getColor(R.color.chocolate), context.getResources().getColor(R.color.mediumvioletred),
                context.getResources().getColor(R.color.greenyellow), context.getResources().getColor(R.color.darkorchid), context.getResources().getColor(R.color.lightslategray),
                context.getResources().getColor(R.color.slateblue), context.getResources().getColor(R.color.lime), context.getResources().getColor(R.color.style_red),

                context.getResources().getColor(R.color.underline_color), context.getResources().getColor(R.color.deek_red), context.getResources().getColor(R.color.yellow),
                context.getResources().getColor(R.color.orange), context.getResources().getColor(R.color.fuchsia), context.getResources().getColor(R.color.goldenrod),
                context.getResources().getColor(R.color.violet), context.getResources().getColor(R.color.chocolate), context.getResources().getColor(R.color.mediumvioletred),
                context.getResources().getColor(R.color.greenyellow), context.getResources().getColor(R.color.darkorchid), context.getResources().getColor(R.color.lightslategray),
                context.getResources().getColor(R.color.slateblue), context.getResources().getColor(R.color.lime), context.getResources().getColor(R.color.style_red),

                context.getResources().getColor(R.color.underline_color), context.getResources().getColor(R.color.deek_red), context.getResources().getColor(R.color.yellow),
                context.getResources().getColor(R.color.orange), context.getResources().getColor(R.color.fuchsia), context.getResources().getColor(R.color.goldenrod),
                context.getResources().getColor(R.color.violet), context.getResources().getColor(R.color.chocolate), context.getResources().getColor(R.color.mediumvioletred),
                context.getResources().getColor(R.color.greenyellow), context.getResources().getColor(R.color.darkorchid), context.getResources().getColor(R.color.lightslategray),
                context.getResources().getColor(R.color.slateblue), context.getResources().getColor(R.color.lime), context.getResources().getColor(R.color.style_red),
        };
        // Callers index straight into the array, so the order of entries decides which colour each
        // chart slice gets.
        return color;
    }
}
