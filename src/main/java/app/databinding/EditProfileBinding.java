/*
 * Abstract data-binding base for a profile-editing layout. It holds two bindable view models and
 * four child bindings: three of the same TitleSubtitleBinding type and one header binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.EditProfileVM;
import com.dravanex.viewmodel.SharedEditProfileVM;

public abstract class EditProfileBinding extends ViewDataBinding {

    @Bindable
    public EditProfileVM mViewModel;
    @Bindable
    public SharedEditProfileVM mSharedViewModel;

    @NonNull
    public final TitleSubtitleBinding firstSection;
    @NonNull
    public final TitleSubtitleBinding secondSection;
    @NonNull
    public final TitleSubtitleBinding thirdSection;
    @NonNull
    public final EditProfileHeaderBinding headerSection;

    /**
     * The three TitleSubtitleBinding parameters share a type, so passing them in the wrong order
     * still compiles. The children are stored without null checks.
     */
    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleSubtitleBinding firstSection, TitleSubtitleBinding secondSection
        , TitleSubtitleBinding thirdSection, EditProfileHeaderBinding headerSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.headerSection = headerSection;
    }

}
