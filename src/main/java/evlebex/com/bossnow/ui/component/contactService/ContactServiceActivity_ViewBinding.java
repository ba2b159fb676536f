/*
 * Binds ContactServiceActivity's four icons on top of the base activity binding, and on unbind
 * clears them before the base bindings.
 */
package evlebex.com.bossnow.ui.component.contactService;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity_ViewBinding;

public class ContactServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactServiceActivity target;

  public ContactServiceActivity_ViewBinding(ContactServiceActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ContactServiceActivity_ViewBinding(ContactServiceActivity target, View source) {
    // The parent constructor binds the base activity fields first.
    super(target, source);

    this.target = target;

    // Required lookups throw if an id is missing from the layout, so the screen fails at bind time
    // rather than on a click.
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.ivLine, "field 'ivLine'", ImageView.class);
    target.ivLineOkinawa = Utils.findRequiredViewAsType(source, R.id.ivLineOkinawa, "field 'ivLineOkinawa'", ImageView.class);
    target.ivLineTokyo = Utils.findRequiredViewAsType(source, R.id.ivLineTokyo, "field 'ivLineTokyo'", ImageView.class);
    target.ivWhatsApp = Utils.findRequiredViewAsType(source, R.id.ivWhatsApp, "field 'ivWhatsApp'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactServiceActivity target = this.target;
    // A second unbind throws at this check, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLine = null;
    target.ivLineOkinawa = null;
    target.ivLineTokyo = null;
    target.ivWhatsApp = null;

    // Child fields are nulled first, then the parent clears the base fields.
    super.unbind();
  }
}
