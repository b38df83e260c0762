/*
 * Gives Gson a TypeToken subclass that keeps the Double type available at runtime.
 */
package com.leon.ang.entity.dto

import com.google.gson.reflect.TypeToken

class `V2rayConfig$toPrettyPrinting$1` : TypeToken<Double>()
