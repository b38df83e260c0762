/*
 * Holds the DataReporter that the package's connectivity receiver reads directly.
 */
package com.leon.ang.datareporter;

import com.iget.datareporter.DataReporter;

public class LeonDataReporter {

    DataReporter reporter;

}
