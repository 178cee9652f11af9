/* The 3A listener of a graph (graph binding 4). */
package graph;

public final class Listener3A implements cameraapi.GraphListener {
}
