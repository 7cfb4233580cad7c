// Kind 1 of unnamed.ModifiedLambda (its modifier-first constructor and the invoke branch it takes), set aside from
// it until it is joined; not built. Kind 0 (MiscUtils4.IconWithLabel's restart; its case 0 label is now the class's
// one default branch) is in the build. No file in the tree creates kind 1: it calls a
// StateTwentyLayoutHelper.render(int, Composer, Modifier, String, String) composable that no file declares (the
// build's StateTwentyLayoutHelper holds only a vector resource loader), and no composable in the build has that shape.
package unnamed;

    public ModifiedLambda(Modifier modifier2, String str, String str2, int i) {
        this.kind = 1;
        this.modifier = modifier2;
        this.label = str;
        this.text = str2;
    }

            default:
                StateTwentyLayoutHelper.render(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier2, str2, str);
                return Unit.INSTANCE;
