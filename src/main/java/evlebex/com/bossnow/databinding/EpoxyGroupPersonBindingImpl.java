/*
 * Turns the person count into the head-count text and passes the group flag down to the included
 * layout_group_background binding. Each setter records a dirty bit, 0x1 for person and 0x2 for
 * isGroup, then requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose inputs changed; 0x4 means everything. hasPendingBindings and
 * invalidateAll also reach into the included binding, so the two layouts rebind together.
 */
package evlebex.com.bossnow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import evlebex.com.bossnow.BR;
import evlebex.com.bossnow.R;

public class EpoxyGroupPersonBindingImpl extends EpoxyGroupPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four bound objects: index 0 is the root, 1 the head-count text, 2 the included
        // background binding and 3 the head-count image.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares the include under the root (index 0), tagged layout_group_background, stored at
        // object index 2.
        sIncludes.setIncludes(0, new String[]{"layout_group_background"}, new int[]{2}, new int[]{R.layout.layout_group_background});
        sViewsWithIds = new SparseIntArray();
        // imageHeadCount is found by its id rather than by a binding tag, and lands at index 3.
        sViewsWithIds.put(R.id.imageHeadCount, 3);
    }

    private long mDirtyFlags;

    // views
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final LayoutGroupBackgroundBinding groupBackgroundBinding;

    public EpoxyGroupPersonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private EpoxyGroupPersonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0, (ImageView) objects[3],
                (TextView) objects[1]);
        // Sets all bits first; invalidateAll below narrows this to the 0x4 all-flag.
        this.mDirtyFlags = -1L;


        this.boundView0 = (ConstraintLayout) objects[0];
        this.boundView0.setTag(null);
        this.groupBackgroundBinding = (LayoutGroupBackgroundBinding) objects[2];
        setContainedBinding(this.groupBackgroundBinding);
        this.textHeadCount.setTag(null);
        setRootTag(view);
        // Makes the first executeBindings fill in both the text and the background flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings (0x5 and 0x6), so every view is refreshed.
            this.mDirtyFlags = 4;
        }
        groupBackgroundBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.groupBackgroundBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    // variable ids: 4 is person, 2 is isGroup
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.person == variableId) {
            // The cast throws ClassCastException if a value of the wrong type arrives for this id;
            // the same holds for isGroup below.
            setPerson((Integer) variable);
        } else
        if (BR.isGroup == variableId) {
            setIsGroup((Boolean) variable);
        } else {
            // Unknown ids return false so the caller knows the variable does not belong to this
            // layout.
            return false;
        }
        return true;
    }

    public void setPerson(@Nullable Integer person) {
        this.mPerson = person;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    public void setIsGroup(@Nullable Boolean isGroup) {
        this.mIsGroup = isGroup;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isGroup);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.groupBackgroundBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {

        String textHeadCountjavaLangStringHeadCount = null;


        long dirtyFlags;
        // Copying and clearing under the lock means a setter called while binding runs sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer person = this.mPerson;
        Boolean isGroup = this.mIsGroup;

        // 0x5 is the person bit or the all-flag. For example, setPerson(3) leaves flags at 0x1.
        // Since 0x1 & 0x5 != 0, the text becomes number_people formatted with 3. Since 0x1 & 0x6
        // == 0, the background is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            textHeadCountjavaLangStringHeadCount =
                    textHeadCount.getResources().getString(R.string.number_people, person);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            groupBackgroundBinding.setIsGroup(isGroup);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textHeadCount, textHeadCountjavaLangStringHeadCount);
        }

        // Runs the included binding's pending work now, so both layouts update in the same pass.
        executeBindingsOn(groupBackgroundBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is nothing to react to.
        return false;
    }


}
