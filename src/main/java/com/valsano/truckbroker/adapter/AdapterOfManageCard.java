package com.valsano.truckbroker.adapter;

/**
 * Adapter slot of DIYActivity's card-management menu. DIYActivity only declares a field of this
 * type and never creates or uses it, so the class carries no members.
 */
public class AdapterOfManageCard {
}
