// Stand-in for Forge (not served here): an event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
