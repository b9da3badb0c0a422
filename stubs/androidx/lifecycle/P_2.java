// Stand-in for an AndroidX internal under its obfuscated name, with the called members only. (ViewModelProvider.Factory: a = create, c = create with extras)
package androidx.lifecycle;

import viewmodel.ModelExtras;

public interface P_2 {
    N_2 a(Class modelClass);

    N_2 c(Class modelClass, ModelExtras extras);
}

