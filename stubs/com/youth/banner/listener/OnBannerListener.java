// Stand-in for Youth Banner 1.x (com.youth.banner:banner 1.x, not served by Maven Central; 2.x has another API):
// tap callback of Banner.
package com.youth.banner.listener;

public interface OnBannerListener {

    /**
     * 点了第 position 张图（从 0 开始）
     */
    void OnBannerClick(int position);
}
