/*
 * Two constants naming a train's direction of travel.
 */
package ie.nordadex.live.data.enums;

// Train directions
public enum TrainDirection {
    Southbound,
    Northbound
}
