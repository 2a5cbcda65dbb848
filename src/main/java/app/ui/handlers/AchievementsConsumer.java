/*
 * Hands a received achievements list to the achievements adapter. The list is copied into a new
 * ArrayList first, so the adapter never holds the caller's own list object.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.AchievementsVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class AchievementsConsumer implements Consumer<List> {

    public final AchievementsVM achievementsVM;

    public AchievementsConsumer(AchievementsVM achievementsVM) {
        this.achievementsVM = achievementsVM;
    }

    @Override
    public void accept(List achievements) {
        achievementsVM.adapter.initItems2(new ArrayList(achievements));
    }
}
