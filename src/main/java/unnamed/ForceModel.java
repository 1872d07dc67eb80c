/*
 * Contract that maps a position and velocity to an acceleration and an equilibrium test.
 */
package unnamed;

interface ForceModel {
    boolean isAtEquilibrium(float position, float velocity);

    float getAcceleration(float position, float velocity);
}
