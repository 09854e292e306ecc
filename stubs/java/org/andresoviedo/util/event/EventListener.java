// Stands in for the 3D model engine's event listener.
package org.andresoviedo.util.event;

import java.util.EventObject;

public interface EventListener {
    boolean onEvent(EventObject event);
}
