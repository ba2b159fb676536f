// Stand-in for Fabric's Kit (Fabric/Crashlytics cannot run here): the type Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
