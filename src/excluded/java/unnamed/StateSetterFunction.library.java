// Library-copy roles of unnamed.StateSetterFunction, set aside from it; not built.
// Library: Jetpack Compose foundation. The app's kinds nothing creates are in StateSetterFunction.roles.java.
package unnamed;

import kotlin.Unit;

// inside invoke(Object value): switch (this.$$id) {
// kind 4: copy of Compose foundation's BasicText translation callback (androidx.compose.foundation.text.BasicTextKt$BasicText$2$1
// in foundation-android 1.8.2 here: the displayed text state becomes the substitution while it shows, else the original);
// TextSubstitutionValue (out) is a copy of a Compose text modifier node's TextSubstitutionValue
         case 4:
            TextSubstitutionValue substitutionValue = (TextSubstitutionValue) value;
            // Stores the substitution while it is showing, otherwise the original text.
            this.$result.setValue(substitutionValue.isShowingSubstitution ? substitutionValue.substitution : substitutionValue.original);
            return Unit.INSTANCE;
