// Stand-in for a library internal (Firebase components) with the called members only.
package components;

import messaging.Holder;

public interface InstanceFactory {
    Object getValue(Holder holder);
}

