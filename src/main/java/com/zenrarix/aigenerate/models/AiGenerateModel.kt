/*
 * An empty marker interface for AI-generation model types.
 */
package com.zenrarix.aigenerate.models

interface AiGenerateModel
