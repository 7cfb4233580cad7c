package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The base of SingletonTag: creation extras that hold no value (SingletonTag is the empty extras). */
public abstract class TagBase extends CreationExtras {
    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return null;
    }
}
