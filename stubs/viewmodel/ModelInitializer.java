// Stand-in for a library internal (AndroidX ViewModelInitializer) with the called members only.
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ModelInitializer {
    public Class modelClass;
    public Factory factory;

    /** Makes the model. */
    public interface Factory {
        Object create(CreationExtras extras);
    }
}

