/*
 * Callback that passes one integer type to its implementer through onFragmentInteraction.
 */
package com.valsano.truckbroker.interf;

public interface PayFragmentInterface {
    void onFragmentInteraction(int type);
}
