/*
 * Subclasses FileProvider and adds no behavior of its own.
 */
package com.valsano.truckbroker;

import androidx.core.content.FileProvider;

public class Myfileprovider extends FileProvider {}
