// Stand-in for the Office engine's macro dialog listener (com.evtavo.office.macro.DialogListener).
// The viewer only names the type; the stand-in has no macro dialogs.
package com.evtavo.office.macro;

public interface DialogListener {
}
