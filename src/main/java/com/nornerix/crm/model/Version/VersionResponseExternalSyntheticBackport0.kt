/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.nornerix.crm.model.Version

class VersionResponseExternalSyntheticBackport0
