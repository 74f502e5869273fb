package app.spay;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner state carrying a list of banners, with value equality based only on that list.
 */
public final class NoCardsBannerState extends BannerStateBase {
    public final ArrayList banners;

    public NoCardsBannerState( ArrayList banners) {
        this.banners = banners;
    }

    @Override
    public final List getBanners() {
        return this.banners;
    }

    /**
     * Two instances are equal when their lists are equal, which matches hashCode below; a null
     * banners list makes both methods throw.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NoCardsBannerState)) {
                return false;
            }
            if (!this.banners.equals(((NoCardsBannerState) o).banners)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.banners.hashCode();
    }

    public String toString() {
        // The text prints the list under the key bannerData.
        return "NoCardsYesHelpers(bannerData=" + this.banners + ')';
    }
}
