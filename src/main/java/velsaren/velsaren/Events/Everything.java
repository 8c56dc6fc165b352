/*
 * Declares an event listener with no handler methods, so it reacts to no event.
 */
package velsaren.velsaren.Events;

import org.bukkit.event.Listener;

public class Everything implements Listener {
}
