// Library-copy roles of unnamed.ReceiverDispatcher, set aside from it; not built.
// Library: Compose foundation (text field D-pad focus handling).

package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

// type 8: copy of androidx.compose.foundation.text interceptDPadAndMoveFocus (TextFieldFocusModifier.android.kt: D-pad keys move focus, centre key shows the keyboard)
            case 8:
                // Unlike the other cases this returns a boxed Boolean, not Unit.
                KeyEvent keyEvent = ((tx5) argument).a;
                ld4 focusManager = (ld4) handler;
                InputDevice device = keyEvent.getDevice();

                boolean handled = false;

                // D-pad keys from a non-keyboard source move focus; the centre key shows the keyboard
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent.getSource() == 33554433) && mu4.B(keyEvent) == 2 && keyEvent.getSource() != 257) {

                    // 19 to 23 are the KeyEvent D-pad up, down, left, right and centre key codes.
                    // The four directions each pass a different direction argument to h.
                    if (rh9.l(19, keyEvent)) {
                        handled = ((nd4) focusManager).h(5, true);
                    } else {
                        if (rh9.l(20, keyEvent)) {
                            handled = ((nd4) focusManager).h(6, true);
                        } else {
                            if (rh9.l(21, keyEvent)) {
                                handled = ((nd4) focusManager).h(3, true);
                            } else {
                                if (rh9.l(22, keyEvent)) {
                                    handled = ((nd4) focusManager).h(4, true);
                                } else {
                                    if (rh9.l(23, keyEvent)) {
                                        // The centre key counts as handled even when no keyboard
                                        // controller is present.
                                        hcb keyboardController = ((gc6) owner).c;
                                        if (keyboardController != null) {
                                            ((uy2) keyboardController).b();
                                        }
                                        handled = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Events that fail the device checks, and any other keys, return false.
                return handled;
