/*
 * Holds login screen settings and turns missing values into defaults: absent strings become an
 * empty string or a fixed placeholder. PIN and register availability are derived from whether
 * their texts are set.
 */
package com.zensanor.data.models.retrofitted.config.nodes;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@SuppressWarnings("SpellCheckingInspection")
public class LoginPageConfig implements Serializable {

  @Expose private String background;
  @Expose private String header;
  @Expose private String registerButtonText;
  @Expose private String placeholderText;
  @Expose private String pinPlaceholderText;
  @Expose private boolean ssoEnabled;
  @Expose private String ssoURL;
  @Expose private String termsURL;

  public LoginPageConfig() {}

  /**
   * True only when the PIN placeholder is non-null and non-empty; the result is boxed as Boolean.
   */
  public Boolean isPinEnabled() {
    return pinPlaceholderText != null && !pinPlaceholderText.isEmpty();
  }

  /**
   * Goes through getRegisterButtonText, so a null text counts as empty and gives false.
   */
  public Boolean isRegisterEnabled() {
    return getRegisterButtonText().length() > 0;
  }

  /**
   * Null or blank gives "". A value matching the URL pattern is returned unchanged. Any other
   * value is treated as a colour and gets a leading # if it lacks one, e.g. "ff0000" becomes
   * "#ff0000" while "#ff0000" stays as it is.
   */
  public String getLoginBackground() {
    if (background == null || background.trim().equals("")) {
      return "";
    }

    String regex = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
    boolean matches = background.matches(regex);
    if (!matches) {
      if (background.substring(0, 1).equals("#")) {
        return background;
      } else {
        return "#" + background;
      }
    }

    return background;
  }

  public String getHeaderImage() {
    if (header != null) {
      return header;
    }
    return "";
  }

  public String getEmailPlaceholderText() {
    if (placeholderText != null) {
      return placeholderText;
    }
    return "EMAIL ADDRESS";
  }

  public String getPinPlaceholderText() {
    if (pinPlaceholderText != null) {
      return pinPlaceholderText;
    }
    return "";
  }

  private String getRegisterButtonText() {
    if (registerButtonText != null) {
      return registerButtonText;
    }
    return "";
  }

  public Boolean isSsoEnabled() {
    return ssoEnabled;
  }

  public String getSsoURL() {
    if (ssoURL != null) {
      return ssoURL;
    }
    return "";
  }

  public String getTermsURL() {
    if (termsURL != null) {
      return termsURL;
    }
    return "";
  }
}
