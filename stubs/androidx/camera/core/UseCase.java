// Stand-in for androidx.camera (needs a camera device): base of the use cases bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
}
