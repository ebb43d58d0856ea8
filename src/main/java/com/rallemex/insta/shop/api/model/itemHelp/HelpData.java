package com.rallemex.insta.shop.api.model.itemHelp;

/**
 * One entry of ItemHelpModel's "help_data"; nothing reads its fields.
 */
public class HelpData {
}
